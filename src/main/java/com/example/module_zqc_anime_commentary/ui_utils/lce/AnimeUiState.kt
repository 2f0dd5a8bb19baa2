/*
 * The three states of a load: in progress, done with data, or failed with its throwable.
 */
package com.example.module_zqc_anime_commentary.ui_utils.lce

sealed interface AnimeUiState<out T>

object AnimeLoading : AnimeUiState<Nothing>

data class AnimeSuccess<T>(val data: T) : AnimeUiState<T>

data class AnimeError(val throwable: Throwable) : AnimeUiState<Nothing>
