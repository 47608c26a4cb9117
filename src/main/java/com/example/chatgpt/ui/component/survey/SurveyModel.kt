/*
 * A survey answer's text plus a mutable flag for whether it is selected.
 */
package com.example.chatgpt.ui.component.survey

class SurveyModel(val text: String, var selected: Boolean = false)
