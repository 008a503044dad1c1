package lib.room;

import app.store.parser.GoodsListParser;

/**
 * Set as GoodsListParser.INSTANCE.listener: with it set, the parser also reads each goods entry
 * into its AlaskaGoodsExtra (GoodsListParser.Listener has no methods).
 */
public final class GoodsConfigFactory implements GoodsListParser.Listener {
    public static final GoodsConfigFactory INSTANCE = new GoodsConfigFactory();
}
