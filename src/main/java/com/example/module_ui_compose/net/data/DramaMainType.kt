package com.example.module_ui_compose.net.data

/** One category of the drama catalogue (古装, 喜剧, ...) and its dramas. */
data class DramaMainType(val name: String = "", val sub: List<DramaSub> = emptyList())
