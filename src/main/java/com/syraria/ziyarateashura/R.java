package com.syraria.ziyarateashura;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int banner1=0x7f020001;
        public static final int banner2=0x7f020002;
        public static final int banner3=0x7f020003;
        public static final int banner4=0x7f020004;
        public static final int header=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int pause=0x7f020007;
        public static final int play=0x7f020008;
        public static final int share4=0x7f020009;
    }
    public static final class id {
        public static final int abouttext=0x7f090002;
        public static final int action_share=0x7f09000e;
        public static final int alqamahtext=0x7f09000a;
        public static final int authenticitytext=0x7f09000b;
        public static final int header1=0x7f090003;
        public static final int imageButton1=0x7f090006;
        public static final int imageButton2=0x7f090007;
        public static final int imageButton3=0x7f090008;
        public static final int imageView1=0x7f090004;
        public static final int imgbtn=0x7f090005;
        public static final int play=0x7f090001;
        public static final int scrollView1=0x7f090000;
        public static final int sharebtn=0x7f090009;
        public static final int stop=0x7f09000c;
        public static final int textView1=0x7f09000d;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int alqamah=0x7f030002;
        public static final int authenticity=0x7f030003;
        public static final int ziyarat=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int ziyarat=0x7f040000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
