// Stand-in for mobile-ffmpeg's StreamInformation (not served): one stream's ffprobe properties.
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject properties;

    StreamInformation(JSONObject properties) {
        this.properties = properties;
    }

    public String getType() {
        return properties.optString("codec_type", null);
    }

    public Long getWidth() {
        return properties.has("width") ? properties.optLong("width") : null;
    }

    public Long getHeight() {
        return properties.has("height") ? properties.optLong("height") : null;
    }

    public JSONObject getAllProperties() {
        return properties;
    }
}
