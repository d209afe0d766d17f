/*
 * Wraps a product list with a count field that nothing here ties to the list's size.
 */
package com.zalmedex.app.data.kotlin

data class ProductDataClass(
    var count: Int,
    var data: List<ProductData>
)
