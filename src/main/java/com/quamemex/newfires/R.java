package com.quamemex.newfires;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg_load=0x7f020001;
        public static final int goodbye=0x7f020002;
        public static final int ic_launcher=0x7f020003;
    }
    public static final class id {
        public static final int SurfaceViewId=0x7f060001;
        public static final int button1=0x7f060005;
        public static final int button2=0x7f060006;
        public static final int imageView=0x7f060004;
        public static final int load_time=0x7f060002;
        public static final int prog=0x7f060003;
        public static final int rootViewGroup=0x7f060000;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f040000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int goodbye=0x7f030001;
        public static final int loading=0x7f030002;
        public static final int menu_home=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int exit_title=0x7f050001;
        public static final int exit_title_exit=0x7f050002;
        public static final int exit_title_message=0x7f050005;
        public static final int exit_title_no=0x7f050004;
        public static final int exit_title_yes=0x7f050003;
        public static final int title_title_to_exit=0x7f050006;
        public static final int title_to_exit=0x7f050007;
        public static final int title_to_exit_no=0x7f050009;
        public static final int title_to_exit_yes=0x7f050008;
        public static final int wallpaper_description=0x7f05000a;
    }
}
