package github.leavesczy.matisse;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int matisse_preview = 2131886308;
        public static final int matisse_limit_the_number_of_pictures = 2131886304;
        public static final int matisse_sure = 2131886309;
        public static final int matisse_default_bucket_name = 2131886303;
        public static final int matisse_back = 2131886302;
        public static final int matisse_on_camera_permission_denied = 2131886305;
        public static final int matisse_on_read_external_storage_permission_denied = 2131886306;
        public static final int matisse_on_write_external_storage_permission_denied = 2131886307;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Matisse = 2131952276;

        private style() {
        }
    }

    public static final class bool {
        public static final int matisse_navigation_bar_dark_icons = 2131034117;
        public static final int matisse_status_bar_dark_icons = 2131034118;

        private bool() {
        }
    }

    public static final class integer {
        public static final int matisse_image_span_count = 2131427374;

        private integer() {
        }
    }

    public static final class color {
        public static final int matisse_image_item_background_color = 2131100377;
        public static final int matisse_navigation_bar_color = 2131100380;
        public static final int matisse_bottom_navigation_bar_background_color = 2131100369;
        public static final int matisse_status_bar_color = 2131100385;
        public static final int matisse_dropdown_menu_background_color = 2131100375;
        public static final int matisse_top_bar_background_color = 2131100388;
        public static final int matisse_check_box_circle_color = 2131100371;
        public static final int matisse_dropdown_menu_text_color = 2131100376;
        public static final int matisse_preview_page_controller_background_color = 2131100382;
        public static final int matisse_check_box_text_color = 2131100374;
        public static final int matisse_check_box_circle_color_if_disable = 2131100372;
        public static final int matisse_capture_icon_color = 2131100370;
        public static final int matisse_check_box_fill_color = 2131100373;
        public static final int matisse_sure_text_color_if_disable = 2131100387;
        public static final int matisse_preview_text_color_if_disable = 2131100384;
        public static final int matisse_image_item_border_color_when_selected = 2131100378;
        public static final int matisse_main_page_background_color = 2131100379;
        public static final int matisse_top_bar_icon_color = 2131100389;
        public static final int matisse_back_text_color = 2131100368;
        public static final int matisse_preview_text_color = 2131100383;
        public static final int matisse_sure_text_color = 2131100386;
        public static final int matisse_preview_page_background_color = 2131100381;
        public static final int matisse_top_bar_text_color = 2131100390;

        private color() {
        }
    }

}
