/*
 * Models a record linking a from side and a to side, with a shared DiffUtil callback for list
 * adapters. Identity uses _id together with type, so one _id appearing with two different types
 * counts as two separate list items.
 */
package com.brilarel.model

import app.enums.FollowDirection
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class PerQuery(
	val _id: String? = null,
	val from: String? = null,
	val from_user: String? = null,
	val to: String? = null,
	val to_user: String? = null,
	var status: String? = null,
	val createdDate: String? = null,
	val updatedDate: String? = null,
	var followType: String? = "MASKED",
	val type: String? = FollowDirection.to.toString(),
) {
	companion object {
		/**
		 * The callback holds no state, so this single instance can be shared by any number of
		 * adapters.
		 */
		private val PER_QUERY = object : DiffUtil.ItemCallback<PerQuery>() {
			override fun areItemsTheSame(oldItem: PerQuery, newItem: PerQuery): Boolean {
				return compareIdAndType(
					oldItem,
					newItem
				)
			}

			override fun areContentsTheSame(oldItem: PerQuery, newItem: PerQuery): Boolean {
				return compareAllFields(
					oldItem,
					newItem
				)
			}

			private fun compareIdAndType(oldItem: PerQuery, newItem: PerQuery): Boolean {
				// Two items whose _id values are both null and whose types are equal count as the
				// same item, because Kotlin == treats null == null as true.
				return oldItem._id == newItem._id && oldItem.type == newItem.type
			}

			// followType and type are not part of the content comparison
			private fun compareAllFields(oldItem: PerQuery, newItem: PerQuery): Boolean {
				// Items that differ only in followType are reported unchanged, so their rows are
				// not rebound.
				return oldItem._id == newItem._id &&
						oldItem.from == newItem.from &&
						oldItem.from_user == newItem.from_user &&
						oldItem.to == newItem.to &&
						oldItem.to_user == newItem.to_user &&
						oldItem.status == newItem.status &&
						oldItem.createdDate == newItem.createdDate &&
						oldItem.updatedDate == newItem.updatedDate
			}
		}

		/**
		 * Returns the same instance on every call.
		 */
		fun getDiffCallback(): DiffUtil.ItemCallback<PerQuery> {
			return PER_QUERY
		}
	}
}
