/*
 * Single callback that receives whether the network is connected.
 */
package com.zalmedex.app.utils.interfaces;

public interface NetworkStateListener {

    void isConnected(boolean isConnected);

}
