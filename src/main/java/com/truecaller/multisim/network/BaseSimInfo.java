/*
 * Common abstract base for the SimInfo variants; it adds nothing of its own.
 */
package com.truecaller.multisim.network;

public abstract class BaseSimInfo implements SimInfo {

}
