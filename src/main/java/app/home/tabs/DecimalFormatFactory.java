package app.home.tabs;

import java.text.DecimalFormat;

public final class DecimalFormatFactory extends p.p.b.l_2 implements p.p.a.a<DecimalFormat> {
    public static final DecimalFormatFactory INSTANCE = new DecimalFormatFactory();

    public DecimalFormatFactory() {
        super(0);
    }

    @Override
    public DecimalFormat invoke() {
        // The "0000" pattern pads to at least four digits, so 42 becomes "0042".
        return new DecimalFormat("0000");
    }
}
