package com.brivotec.video.recorder.filter;

/**
 * Black-and-white camera image: each pixel becomes its luminance.
 */
public class MonochromeFilter extends VideoFilter {
    @Override
    protected String getFragmentShader() {
        return FRAGMENT_HEADER
                + "void main() {\n"
                + "    vec4 color = texture2D(sTexture, vTextureCoord);\n"
                + "    float luminance = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
                + "    gl_FragColor = vec4(vec3(luminance), color.a);\n"
                + "}\n";
    }
}
