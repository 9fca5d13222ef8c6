package com.google.accompanist.drawablepainter;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

public final class R {
  private R() {}

  public static final class color {
    @ColorRes
    public static final int vector_tint_color = 0x7f060348;

    @ColorRes
    public static final int vector_tint_theme_color = 0x7f060349;

    private color() {}
  }

  public static final class id {
    @IdRes
    public static final int accessibility_custom_action_0 = 0x7f0a0010;

    @IdRes
    public static final int accessibility_custom_action_1 = 0x7f0a0011;

    @IdRes
    public static final int accessibility_custom_action_10 = 0x7f0a0012;

    @IdRes
    public static final int accessibility_custom_action_11 = 0x7f0a0013;

    @IdRes
    public static final int accessibility_custom_action_12 = 0x7f0a0014;

    @IdRes
    public static final int accessibility_custom_action_13 = 0x7f0a0015;

    @IdRes
    public static final int accessibility_custom_action_14 = 0x7f0a0016;

    @IdRes
    public static final int accessibility_custom_action_15 = 0x7f0a0017;

    @IdRes
    public static final int accessibility_custom_action_16 = 0x7f0a0018;

    @IdRes
    public static final int accessibility_custom_action_17 = 0x7f0a0019;

    @IdRes
    public static final int accessibility_custom_action_18 = 0x7f0a001a;

    @IdRes
    public static final int accessibility_custom_action_19 = 0x7f0a001b;

    @IdRes
    public static final int accessibility_custom_action_2 = 0x7f0a001c;

    @IdRes
    public static final int accessibility_custom_action_20 = 0x7f0a001d;

    @IdRes
    public static final int accessibility_custom_action_21 = 0x7f0a001e;

    @IdRes
    public static final int accessibility_custom_action_22 = 0x7f0a001f;

    @IdRes
    public static final int accessibility_custom_action_23 = 0x7f0a0020;

    @IdRes
    public static final int accessibility_custom_action_24 = 0x7f0a0021;

    @IdRes
    public static final int accessibility_custom_action_25 = 0x7f0a0022;

    @IdRes
    public static final int accessibility_custom_action_26 = 0x7f0a0023;

    @IdRes
    public static final int accessibility_custom_action_27 = 0x7f0a0024;

    @IdRes
    public static final int accessibility_custom_action_28 = 0x7f0a0025;

    @IdRes
    public static final int accessibility_custom_action_29 = 0x7f0a0026;

    @IdRes
    public static final int accessibility_custom_action_3 = 0x7f0a0027;

    @IdRes
    public static final int accessibility_custom_action_30 = 0x7f0a0028;

    @IdRes
    public static final int accessibility_custom_action_31 = 0x7f0a0029;

    @IdRes
    public static final int accessibility_custom_action_4 = 0x7f0a002a;

    @IdRes
    public static final int accessibility_custom_action_5 = 0x7f0a002b;

    @IdRes
    public static final int accessibility_custom_action_6 = 0x7f0a002c;

    @IdRes
    public static final int accessibility_custom_action_7 = 0x7f0a002d;

    @IdRes
    public static final int accessibility_custom_action_8 = 0x7f0a002e;

    @IdRes
    public static final int accessibility_custom_action_9 = 0x7f0a002f;

    @IdRes
    public static final int androidx_compose_ui_view_composition_context = 0x7f0a004e;

    @IdRes
    public static final int compose_view_saveable_id_tag = 0x7f0a0092;

    @IdRes
    public static final int consume_window_insets_tag = 0x7f0a0097;

    @IdRes
    public static final int hide_in_inspector_tag = 0x7f0a012d;

    @IdRes
    public static final int inspection_slot_table_set = 0x7f0a0147;

    @IdRes
    public static final int wrapped_composition_tag = 0x7f0a053d;

    private id() {}
  }

  public static final class string {
    @StringRes
    public static final int close_drawer = 0x7f120032;

    @StringRes
    public static final int close_sheet = 0x7f120033;

    @StringRes
    public static final int default_error_message = 0x7f120036;

    @StringRes
    public static final int default_popup_window_title = 0x7f120037;

    @StringRes
    public static final int dropdown_menu = 0x7f12003d;

    @StringRes
    public static final int in_progress = 0x7f120084;

    @StringRes
    public static final int indeterminate = 0x7f120085;

    @StringRes
    public static final int navigation_menu = 0x7f120125;

    @StringRes
    public static final int not_selected = 0x7f120126;

    @StringRes
    public static final int off = 0x7f120127;

    @StringRes
    public static final int on = 0x7f120128;

    @StringRes
    public static final int range_end = 0x7f120138;

    @StringRes
    public static final int range_start = 0x7f120139;

    @StringRes
    public static final int selected = 0x7f120140;

    @StringRes
    public static final int switch_role = 0x7f12014b;

    @StringRes
    public static final int tab = 0x7f12014c;

    @StringRes
    public static final int template_percent = 0x7f12014d;

    private string() {}
  }

  public static final class style {
    @StyleRes
    public static final int DialogWindowTheme = 0x7f13011d;

    @StyleRes
    public static final int FloatingDialogTheme = 0x7f13013e;

    @StyleRes
    public static final int FloatingDialogWindowTheme = 0x7f13013f;

    private style() {}
  }
}
