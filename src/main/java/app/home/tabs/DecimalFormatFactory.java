/*
 * Builds a DecimalFormat with pattern 0000, which pads integers to at least four digits: 42
 * formats as 0042, while 12345 stays 12345.
 */
package app.home.tabs;

import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DecimalFormatFactory extends Lambda<DecimalFormat> implements Function0<DecimalFormat> {
    public static final DecimalFormatFactory INSTANCE = new DecimalFormatFactory();

    public DecimalFormatFactory() {
        super(0);
    }

    @Override
    public DecimalFormat invoke() {
        return new DecimalFormat("0000");
    }
}
