package androidx.compose.material3;

public final class R {
    private R() {
    }

    public static final class string {
        public static int m3c_bottom_sheet_collapse_description = 2131886762;
        public static int m3c_bottom_sheet_dismiss_description = 2131886763;
        public static int m3c_bottom_sheet_drag_handle_description = 2131886764;
        public static int m3c_bottom_sheet_expand_description = 2131886765;
        public static int m3c_bottom_sheet_pane_title = 2131886766;
        public static int m3c_date_input_headline = 2131886767;
        public static int m3c_date_input_headline_description = 2131886768;
        public static int m3c_date_input_invalid_for_pattern = 2131886769;
        public static int m3c_date_input_invalid_not_allowed = 2131886770;
        public static int m3c_date_input_invalid_year_range = 2131886771;
        public static int m3c_date_input_label = 2131886772;
        public static int m3c_date_input_no_input_description = 2131886773;
        public static int m3c_date_input_title = 2131886774;
        public static int m3c_date_picker_headline = 2131886775;
        public static int m3c_date_picker_headline_description = 2131886776;
        public static int m3c_date_picker_navigate_to_year_description = 2131886777;
        public static int m3c_date_picker_no_selection_description = 2131886778;
        public static int m3c_date_picker_scroll_to_earlier_years = 2131886779;
        public static int m3c_date_picker_scroll_to_later_years = 2131886780;
        public static int m3c_date_picker_switch_to_calendar_mode = 2131886781;
        public static int m3c_date_picker_switch_to_day_selection = 2131886782;
        public static int m3c_date_picker_switch_to_input_mode = 2131886783;
        public static int m3c_date_picker_switch_to_next_month = 2131886784;
        public static int m3c_date_picker_switch_to_previous_month = 2131886785;
        public static int m3c_date_picker_switch_to_year_selection = 2131886786;
        public static int m3c_date_picker_title = 2131886787;
        public static int m3c_date_picker_today_description = 2131886788;
        public static int m3c_date_picker_year_picker_pane_title = 2131886789;
        public static int m3c_date_range_input_invalid_range_input = 2131886790;
        public static int m3c_date_range_input_title = 2131886791;
        public static int m3c_date_range_picker_day_in_range = 2131886792;
        public static int m3c_date_range_picker_end_headline = 2131886793;
        public static int m3c_date_range_picker_scroll_to_next_month = 2131886794;
        public static int m3c_date_range_picker_scroll_to_previous_month = 2131886795;
        public static int m3c_date_range_picker_start_headline = 2131886796;
        public static int m3c_date_range_picker_title = 2131886797;
        public static int m3c_dialog = 2131886798;
        public static int m3c_dropdown_menu_collapsed = 2131886799;
        public static int m3c_dropdown_menu_expanded = 2131886800;
        public static int m3c_search_bar_search = 2131886801;
        public static int m3c_snackbar_dismiss = 2131886802;
        public static int m3c_suggestions_available = 2131886803;
        public static int m3c_time_picker_am = 2131886804;
        public static int m3c_time_picker_hour = 2131886805;
        public static int m3c_time_picker_hour_24h_suffix = 2131886806;
        public static int m3c_time_picker_hour_selection = 2131886807;
        public static int m3c_time_picker_hour_suffix = 2131886808;
        public static int m3c_time_picker_hour_text_field = 2131886809;
        public static int m3c_time_picker_minute = 2131886810;
        public static int m3c_time_picker_minute_selection = 2131886811;
        public static int m3c_time_picker_minute_suffix = 2131886812;
        public static int m3c_time_picker_minute_text_field = 2131886813;
        public static int m3c_time_picker_period_toggle_description = 2131886814;
        public static int m3c_time_picker_pm = 2131886815;
        public static int m3c_tooltip_long_press_label = 2131886816;
        public static int m3c_tooltip_pane_description = 2131886817;

        private string() {
        }
    }
}
