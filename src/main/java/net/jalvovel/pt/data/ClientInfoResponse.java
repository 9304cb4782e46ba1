/*
 * Holds one client's profile as the app receives it, with an optional display name and phone that
 * take the place of the real ones when a display name is present. It also carries a registration
 * time, a deletion flag and a visit list. displayedName and displayedPhone decide on dispName
 * alone, so a caller always gets the name and phone from the same pair.
 */
package net.jalvovel.pt.data;

import java.util.List;

import kotlin.text.StringsKt;

import net.jalvovel.pt.entity.Visit;

public final class ClientInfoResponse {
    private final String id;
    private final String name;
    private final String phone;
    private final String dispName;
    private final String dispPhone;
    private final String descr;
    private final boolean isPrivate;
    /**
     * From here on the fields are not final and have setters, so they can change after
     * construction.
     */
    private long registeredAt;
    /**
     * Boxed, so besides true and false it can hold null, which isDeleted() hands back unchanged.
     */
    private Boolean isDeleted;
    private List<Visit> visits;

    public ClientInfoResponse(String id, String name, String phone, String dispName,
                              String dispPhone, String descr, boolean isPrivate,
                              long registeredAt, Boolean isDeleted, List<Visit> visits) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.dispName = dispName;
        this.dispPhone = dispPhone;
        this.descr = descr;
        this.isPrivate = isPrivate;
        this.registeredAt = registeredAt;
        this.isDeleted = isDeleted;
        this.visits = visits;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getDispName() {
        return dispName;
    }

    public final String getDispPhone() {
        return dispPhone;
    }

    public final String getDescr() {
        return descr;
    }

    public final boolean isPrivate() {
        return isPrivate;
    }

    public final long getRegisteredAt() {
        return registeredAt;
    }

    public final void setRegisteredAt(long registeredAt) {
        this.registeredAt = registeredAt;
    }

    public final Boolean isDeleted() {
        return isDeleted;
    }

    public final void setDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final List<Visit> getVisits() {
        return visits;
    }

    public final void setVisits(List<Visit> visits) {
        this.visits = visits;
    }

    public final String displayedName() {
        // isBlank is true for empty or whitespace-only text, so a dispName of "  " falls back to
        // name, while "Coach K" is shown as it is.
        return dispName != null && !StringsKt.isBlank(dispName) ? dispName : name;
    }

    // The display phone is used whenever a display name is set
    public final String displayedPhone() {
        // Uses exactly the same test as displayedName, so the shown name and the shown phone never
        // come from different pairs.
        return dispName != null && !StringsKt.isBlank(dispName) ? dispPhone : phone;
    }
}
