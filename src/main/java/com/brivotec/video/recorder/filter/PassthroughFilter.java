package com.brivotec.video.recorder.filter;

/**
 * Draws the camera image unchanged.
 */
public class PassthroughFilter extends VideoFilter {
    @Override
    protected String getFragmentShader() {
        return FRAGMENT_HEADER
                + "void main() {\n"
                + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                + "}\n";
    }
}
