/*
 * Menu entry built by toUiModel; title and icon hold resource ids, and groupId defaults to 0.
 */
package com.calvevik.one.presentation.main2.activity.domain.model

data class UiMenuItem(
    val groupId: Int = 0,
    val title: Int,
    val icon: Int,
    val id: Int,
    val order: Int
)
