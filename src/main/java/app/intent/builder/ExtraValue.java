package app.intent.builder;

/**
 * One typed extra of an IntentBuilder (and of the launch code that builds intents the same way):
 * the value and the class its codec is looked up by.
 *
 * type is the registry lookup key and must match exactly, e.g. int.class, not Integer.class.
 */
public class ExtraValue {
    public Class type;
    public Object value;
}
