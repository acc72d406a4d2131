/*
 * Maps animator-style names to fixed int values, all distinct and lying in 0x7f020000 to
 * 0x7f02001f, with no methods or instance state. Fourteen fields get their value in the
 * declaration and are compile-time constants. The other twelve are blank finals that the static
 * block assigns once, when the class is initialized.
 */
package app.resources;

public final class AnimatorRes {
    public static final int design_appbar_state_list_animator = 0x7f020000;

    public static final int design_fab_hide_motion_spec = 0x7f020001;

    public static final int design_fab_show_motion_spec = 0x7f020002;

    /**
     * Blank final, so not a constant variable. Other classes read it from this class at run time
     * instead of having the number copied in when they are compiled, and it cannot serve as a
     * switch case label. Its value comes from the static block.
     */
    public static final int linear_indeterminate_line1_head_interpolator;

    public static final int linear_indeterminate_line1_tail_interpolator;

    public static final int linear_indeterminate_line2_head_interpolator;

    public static final int linear_indeterminate_line2_tail_interpolator;

    public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000d;

    public static final int m3_btn_state_list_anim = 0x7f02000e;

    public static final int m3_card_elevated_state_list_anim = 0x7f02000f;

    public static final int m3_card_state_list_anim = 0x7f020010;

    public static final int m3_chip_state_list_anim = 0x7f020011;

    public static final int m3_elevated_chip_state_list_anim = 0x7f020012;

    public static final int mtrl_btn_state_list_anim = 0x7f020013;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020014;

    public static final int mtrl_card_state_list_anim = 0x7f020015;

    public static final int mtrl_chip_state_list_anim = 0x7f020016;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec;

    public static final int mtrl_extended_fab_hide_motion_spec;

    public static final int mtrl_extended_fab_show_motion_spec;

    public static final int mtrl_extended_fab_state_list_animator = 0x7f02001b;

    public static final int mtrl_fab_hide_motion_spec;

    public static final int mtrl_fab_show_motion_spec;

    public static final int mtrl_fab_transformation_sheet_collapse_spec;

    public static final int mtrl_fab_transformation_sheet_expand_spec;

    static {
        // Follows 0x7f020002, so no field here holds 0x7f020003 through 0x7f020008. The twelve
        // values set in this block slot between the declared ones, so 0x7f020009 to 0x7f02001f
        // form an unbroken run.
        linear_indeterminate_line1_head_interpolator = 0x7f020009;
        linear_indeterminate_line1_tail_interpolator = 0x7f02000a;
        linear_indeterminate_line2_head_interpolator = 0x7f02000b;
        linear_indeterminate_line2_tail_interpolator = 0x7f02000c;
        mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020017;
        mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020018;
        mtrl_extended_fab_hide_motion_spec = 0x7f020019;
        mtrl_extended_fab_show_motion_spec = 0x7f02001a;
        mtrl_fab_hide_motion_spec = 0x7f02001c;
        mtrl_fab_show_motion_spec = 0x7f02001d;
        mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001e;
        mtrl_fab_transformation_sheet_expand_spec = 0x7f02001f;
    }
}
