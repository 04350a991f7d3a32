// Stand-in for previewlibrary (com.previewlibrary, not served): the builder's indicator types,
// which GPreviewActivity reads from its "type" extra.
package com.previewlibrary;

public class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }
}
