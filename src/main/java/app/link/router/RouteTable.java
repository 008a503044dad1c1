/*
 * Host-to-handler map that LinkRouter fills and reads.
 */
package app.link.router;

import app.link.router.handler.RouteHandler;

import java.util.HashMap;
import java.util.Map;

public class RouteTable {
    public Map<String, RouteHandler> routes = new HashMap<>();
}
