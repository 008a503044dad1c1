package d.a.g0.audio.mixer;

/**
 * Marker type; ZegoAudioMixer casts it to MixPlayer to report events.
 */
public interface AudioMixerListener {
}
