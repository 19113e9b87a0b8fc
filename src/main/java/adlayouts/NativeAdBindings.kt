package adlayouts

// The native ad layouts' bindings under the names AdCallback gives them (by layout: journal list,
// big, banner); the check-in layout is taken as any native ad binding.
typealias DevotionNativeBinding = adbinding.AdmobNativeJournalListBinding
typealias PlanNativeBinding = adbinding.AdmobNativeBigBinding
typealias CompactNativeBinding = adbinding.AdmobNativeBannerBinding
typealias CheckInNativeBinding = adbinding.AdmobNativeBinding
