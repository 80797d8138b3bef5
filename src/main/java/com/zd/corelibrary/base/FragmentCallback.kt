/*
 * A single query that implementers answer to say whether lazy loading applies.
 */
package com.zd.corelibrary.base

interface FragmentCallback {
    fun isUseLazyLoad(): Boolean
}
