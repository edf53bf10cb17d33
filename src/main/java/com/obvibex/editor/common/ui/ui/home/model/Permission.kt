/*
 * Pairs a title string with a content string as one immutable value.
 */
package com.obvibex.editor.common.ui.ui.home.model

data class Permission(val title: String, val content: String)
