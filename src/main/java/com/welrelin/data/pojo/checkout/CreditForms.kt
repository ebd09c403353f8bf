/*
 * Gson-mapped credit application form: an attribute block plus a list of fields, each able to
 * carry preset choices as default values.
 */
package com.welrelin.data.pojo.checkout

import com.google.gson.annotations.SerializedName

data class CreditForms(
	var attr: Attr,
	@SerializedName("form_data")
	var formData: FormData
) {

	data class FormData(
		var data: List<Field> = arrayListOf()
	)

	data class Field(
		var label: String,
		var placeholder: String?,
		@SerializedName("data_name")
		var dataName: String,
		var required: Boolean,
		var type: String,
		var id: Int,
		@SerializedName("default_value")
		var defaultValue: ArrayList<DefaultValue> = arrayListOf()
	) {
		/**
		 * Drops every colon and asterisk, e.g. "Name*:" becomes "Name".
		 */
		val formattedLabel: String
			get() = label.replace(":", "").replace("*", "")

		/**
		 * A null placeholder yields an empty string.
		 */
		val formattedPlaceholder: String
			get() = placeholder?.replace(":", "")
				?.replace("*", "")
				.orEmpty()
	}

	data class DefaultValue(
		var id: Int = 0,
		var text: String = ""
	) {
		/**
		 * Returns only the text, so a default value displays as its caption.
		 */
		override fun toString(): String = text
	}

	data class Attr(@SerializedName("och_count") var ochCount: Int)
}
