// Stand-in for the ad SDK (no ad service is reached here; it serves no ads): a banner size.
package com.facebook.ads;

public class f {
    public static final f c = new f(50);
    final int heightDp;

    f(int heightDp) {
        this.heightDp = heightDp;
    }
}
