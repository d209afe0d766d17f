// Stand-in for Google Pay's WalletConstants (com.google.android.gms:play-services-wallet), which no
// registry here serves: only the two environment values Config.java chooses between.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
