package net.jalvovel.pt.entity

/**
 *  Trainer information
 */
data class Info @JvmOverloads constructor(

    /**  Trainer id  */
    val id: String,

    /**  Display name  */
    val name: String,

    /**  Profile picture URL  */
    val pic: String?,

    /** Full formatted address  */
    val address: String?,

    /** Coordinates */
    val lat: Double,
    val lon: Double,
    
    /** Street address */
    val street: String?,

    /** Has online ? */
    val hasOnline: Boolean,    

    /** Phone */
    val phone: String?,

    /** Info. Short description  */
    val descr: String?,

    /** Info. Program description  */
    val program: String?,

    /** Searchable text built from the trainer's description and categories  */
    val categsText: String?,

    /** URLs to photo samples  */
    val photos: List<String>?,

    /**  Gender  */
    val gender: String?,

    /**  Height  */
    val height: String?,

    /**  Weight  */
    val weight: String?,

    /**  Birth date  */
    val birthdate: String?,

    /**  Website  */
    val website: String?,

    /**  Fb profile link  */
    val facebook: String?,

    /**  Instagram profile link  */
    val instagram: String?,

    /**  YouTube profile link  */
    val youtube: String?,

    /**  TikTok profile link  */
    val tiktok: String?,

    /**  Prices  */
    var prices: List<Price>? = null,

    /**  Languages, comma-joined as LangsData has them  */
    var langs: String? = null

)
