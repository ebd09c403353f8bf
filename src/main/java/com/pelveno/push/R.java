package com.pelveno.push;

public final class R {

    public static final class anim {

        public static final int slide_in_right = 2130772025;
        public static final int slide_out_left = 2130772026;
    }

    public static final class drawable {

        public static final int pelveno_default_push_icon = 2131231435;
    }

    public static final class id {

        public static final int imageView = 2131362729;
        public static final int viewFlipper = 2131363735;
    }

    public static final class layout {

        public static final int image_carousel = 2131558601;
        public static final int image_carousel_item = 2131558602;
    }

    public static final class raw {

        public static final int default_channel = 2131951638;
    }

    public static final class string {

        public static final int notification_icon = 2132017964;
        public static final int notification_icon_color = 2132017965;
    }
}
