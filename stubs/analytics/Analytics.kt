// Stand-in: the maker's analytics wrapper is Firebase Analytics under another name.
package analytics

typealias Analytics = com.google.firebase.analytics.FirebaseAnalytics
