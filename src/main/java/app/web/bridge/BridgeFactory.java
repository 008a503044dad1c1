/*
 * Marker interface without methods; DefaultBridgeFactory implements it adding no members.
 */
package app.web.bridge;

public interface BridgeFactory {
    class DefaultBridgeFactory implements BridgeFactory {

    }
}
