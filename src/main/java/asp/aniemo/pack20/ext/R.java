package asp.aniemo.pack20.ext;

public final class R {
    public static final class array {
        public static final int data=0x7f060000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int asp_10_aemo=0x7f020000;
        public static final int asp_11_aemo=0x7f020001;
        public static final int asp_12_aemo=0x7f020002;
        public static final int asp_13_aemo=0x7f020003;
        public static final int asp_14_aemo=0x7f020004;
        public static final int asp_15_aemo=0x7f020005;
        public static final int asp_16_aemo=0x7f020006;
        public static final int asp_17_aemo=0x7f020007;
        public static final int asp_18_aemo=0x7f020008;
        public static final int asp_19_aemo=0x7f020009;
        public static final int asp_1_aemo=0x7f02000a;
        public static final int asp_20_aemo=0x7f02000b;
        public static final int asp_21_aemo=0x7f02000c;
        public static final int asp_22_aemo=0x7f02000d;
        public static final int asp_23_aemo=0x7f02000e;
        public static final int asp_24_aemo=0x7f02000f;
        public static final int asp_25_aemo=0x7f020010;
        public static final int asp_26_aemo=0x7f020011;
        public static final int asp_27_aemo=0x7f020012;
        public static final int asp_28_aemo=0x7f020013;
        public static final int asp_29_aemo=0x7f020014;
        public static final int asp_2_aemo=0x7f020015;
        public static final int asp_30_aemo=0x7f020016;
        public static final int asp_3_aemo=0x7f020017;
        public static final int asp_4_aemo=0x7f020018;
        public static final int asp_5_aemo=0x7f020019;
        public static final int asp_6_aemo=0x7f02001a;
        public static final int asp_7_aemo=0x7f02001b;
        public static final int asp_8_aemo=0x7f02001c;
        public static final int asp_9_aemo=0x7f02001d;
        public static final int card_back=0x7f02001e;
        public static final int ic_launcher=0x7f02001f;
    }
    public static final class id {
        public static final int btn_close=0x7f080004;
        public static final int btn_store=0x7f080001;
        public static final int cb_icon=0x7f080003;
        public static final int layout_icon=0x7f080002;
        public static final int layout_store=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int close_app=0x7f050006;
        public static final int icon=0x7f050005;
        public static final int message_install_main_app=0x7f050001;
        public static final int message_remove_icon_down=0x7f050003;
        public static final int message_remove_icon_up=0x7f050002;
        public static final int myLabel=0x7f050007;
        public static final int store=0x7f050004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
