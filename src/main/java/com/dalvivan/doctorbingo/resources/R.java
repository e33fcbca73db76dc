package com.dalvivan.doctorbingo.resources;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int default_web_client_id = 0x7f1200aa;

        public static final int gcm_defaultSenderId = 0x7f1200c3;

        public static final int google_app_id = 0x7f1200c5;
    }
}
