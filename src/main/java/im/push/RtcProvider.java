/*
 * Names three real-time communication providers: Agora, Tencent and Compose.
 */
package im.push;

public enum RtcProvider {
    Agora, Tencent, Compose
}
