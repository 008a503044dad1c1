/*
 * Greeting settings that start disabled with the greeting "Hi".
 */
package app.model2;

public class GreetingConfig {
    public boolean enabled = false;
    public String greeting = "Hi";
}
