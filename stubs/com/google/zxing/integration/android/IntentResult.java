// Stand-in for ZXing's scan integrator: the text a scan read, or null when it was cancelled.
package com.google.zxing.integration.android;

public final class IntentResult {
    private final String contents;

    IntentResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}
