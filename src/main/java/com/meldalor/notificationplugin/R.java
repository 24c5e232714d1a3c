package com.meldalor.notificationplugin;

public final class R {
   private R() {}

   public static final class attr {
       private attr() {}

       public static final int alpha = 2130771968;
   }
   public static final class color {
       private color() {}

       public static final int notification_action_color_filter = 2130837517;
       public static final int notification_icon_bg_color = 2130837518;
   }
   public static final class dimen {
       private dimen() {}

       public static final int notification_action_icon_size = 2130903047;
       public static final int notification_action_text_size = 2130903048;
       public static final int notification_big_circle_margin = 2130903049;
       public static final int notification_content_margin_start = 2130903050;
       public static final int notification_large_icon_height = 2130903051;
       public static final int notification_large_icon_width = 2130903052;
       public static final int notification_main_column_padding_top = 2130903053;
       public static final int notification_media_narrow_margin = 2130903054;
       public static final int notification_right_icon_size = 2130903055;
       public static final int notification_right_side_padding_top = 2130903056;
       public static final int notification_small_icon_background_padding = 2130903057;
       public static final int notification_small_icon_size_as_large = 2130903058;
       public static final int notification_subtext_size = 2130903059;
       public static final int notification_top_pad = 2130903060;
       public static final int notification_top_pad_large_text = 2130903061;
   }
   public static final class drawable {
       private drawable() {}

       public static final int notif_icon = 2130968597;
       public static final int notification_action_background = 2130968598;
       public static final int notification_bg = 2130968599;
       public static final int notification_bg_low = 2130968600;
       public static final int notification_bg_low_normal = 2130968601;
       public static final int notification_bg_low_pressed = 2130968602;
       public static final int notification_bg_normal = 2130968603;
       public static final int notification_bg_normal_pressed = 2130968604;
       public static final int notification_icon_background = 2130968605;
       public static final int notification_template_icon_bg = 2130968606;
       public static final int notification_template_icon_low_bg = 2130968607;
       public static final int notification_tile_bg = 2130968608;
       public static final int notify_panel_notification_icon_bg = 2130968609;
   }
   public static final class id {
       private id() {}

       public static final int action_container = 2131034145;
       public static final int action_divider = 2131034146;
       public static final int action_image = 2131034147;
       public static final int action_text = 2131034148;
       public static final int actions = 2131034149;
       public static final int chronometer = 2131034156;
       public static final int icon = 2131034162;
       public static final int icon_group = 2131034163;
       public static final int info = 2131034165;
       public static final int line1 = 2131034169;
       public static final int line3 = 2131034170;
       public static final int none = 2131034171;
       public static final int normal = 2131034172;
       public static final int notification_background = 2131034173;
       public static final int notification_main_column = 2131034174;
       public static final int notification_main_column_container = 2131034175;
       public static final int right_icon = 2131034176;
       public static final int right_side = 2131034177;
       public static final int text = 2131034192;
       public static final int text2 = 2131034193;
       public static final int time = 2131034194;
       public static final int title = 2131034195;
   }
   public static final class integer {
       private integer() {}

       public static final int status_bar_notification_info_maxnum = 2131099649;
   }
   public static final class layout {
       private layout() {}

       public static final int notification_action = 2131165185;
       public static final int notification_action_tombstone = 2131165186;
       public static final int notification_template_custom_big = 2131165187;
       public static final int notification_template_icon_group = 2131165188;
       public static final int notification_template_part_chronometer = 2131165189;
       public static final int notification_template_part_time = 2131165190;
   }
   public static final class string {
       private string() {}

       public static final int app_name = 2131361798;
       public static final int status_bar_notification_info_overflow = 2131361828;
   }
   public static final class styleable {
       private styleable() {}

       public static final int[] ColorStateListItem = new int[] { 16843173, 16843551, 2130771968 };
       public static final int ColorStateListItem_alpha = 2;
       public static final int ColorStateListItem_android_alpha = 1;
       public static final int ColorStateListItem_android_color = 0;
   }
}
