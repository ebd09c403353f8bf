package com.pelveno.core;

public final class R {

    public static final class raw {

        public static final int base_html = 2131951637;
        public static final int widget = 2131951640;
    }
}
