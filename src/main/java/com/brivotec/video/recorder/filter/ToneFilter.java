package com.brivotec.video.recorder.filter;

/**
 * Cool, bright tone ("snow"): the image is lifted towards white and shifted towards blue.
 */
public class ToneFilter extends VideoFilter {
    @Override
    protected String getFragmentShader() {
        return FRAGMENT_HEADER
                + "void main() {\n"
                + "    vec4 color = texture2D(sTexture, vTextureCoord);\n"
                + "    vec3 bright = color.rgb + (1.0 - color.rgb) * 0.15;\n"
                + "    gl_FragColor = vec4(clamp(bright * vec3(0.94, 1.0, 1.08), 0.0, 1.0), color.a);\n"
                + "}\n";
    }
}
