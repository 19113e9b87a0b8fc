package adlayouts

// The native ad layouts' bindings under the names AdCallback gives them, by the layout each id inflates:
// 0x7f0d0025 today, 0x7f0d0023 medium (with media), 0x7f0d0022 journal list, 0x7f0d0021 journal.
typealias DevotionNativeBinding = adbinding.AdmobNativeTodayBinding
typealias PlanNativeBinding = adbinding.AdmobNativeMediumBinding
typealias CompactNativeBinding = adbinding.AdmobNativeJournalListBinding
typealias CheckInNativeBinding = adbinding.AdmobNativeJournalBinding
