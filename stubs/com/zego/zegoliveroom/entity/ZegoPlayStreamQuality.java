// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoliveroom.entity;

/** Quality of a played stream. The stand-in never produces one: there is no server. */
public class ZegoPlayStreamQuality {
}
