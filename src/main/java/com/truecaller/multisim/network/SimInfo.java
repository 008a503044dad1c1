/*
 * Marker interface for the SIM information objects returned by SimInfoFactory.
 */
package com.truecaller.multisim.network;

public interface SimInfo {}
