/*
 * One drama in a DramaMainType sub list; all fields default empty.
 */
package com.example.module_ui_compose.net.data

data class DramaSub(val title: String = "", val lx: String = "", val content: String = "", val img: String = "")
