/*
 * Holds six service lists in final fields, with equals, hashCode and toString covering all six.
 * Equality compares the lists pairwise through Intrinsics.areEqual, which also treats two nulls as
 * equal. The hash folds the same lists in the same declaration order.
 */
package app.services;

import kotlin.jvm.internal.Intrinsics;
import app.hashing.HashSupport;

import java.util.ArrayList;
import java.util.List;

public final class AvailableServices {
    public final List services;
    public final List homeTopBannerServices;
    public final List selectorServices;
    public final List savedSuccessPopupServices;
    public final List homeTier1Services;
    public final List homeTier2Services;

    public AvailableServices(ArrayList services, ArrayList homeTopBannerServices, ArrayList selectorServices, ArrayList savedSuccessPopupServices, ArrayList homeTier1Services, ArrayList homeTier2Services) {
        // The lists are stored by reference, so later changes a caller makes to them show through
        // this object, its equality and its hash.
        this.services = services;
        this.homeTopBannerServices = homeTopBannerServices;
        this.selectorServices = selectorServices;
        this.savedSuccessPopupServices = savedSuccessPopupServices;
        this.homeTier1Services = homeTier1Services;
        this.homeTier2Services = homeTier2Services;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableServices)) {
            return false;
        }
        AvailableServices other = (AvailableServices) obj;
        // Lists are compared in declaration order, and the first unequal pair ends the check with
        // false.
        if (!Intrinsics.areEqual(this.services, other.services)) return false;
        if (!Intrinsics.areEqual(this.homeTopBannerServices, other.homeTopBannerServices)) return false;
        if (!Intrinsics.areEqual(this.selectorServices, other.selectorServices)) return false;
        if (!Intrinsics.areEqual(this.savedSuccessPopupServices, other.savedSuccessPopupServices)) return false;
        if (!Intrinsics.areEqual(this.homeTier1Services, other.homeTier1Services)) return false;
        return Intrinsics.areEqual(this.homeTier2Services, other.homeTier2Services);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on services and homeTier2Services, so both must be non-null.
        // The middle four lists go through HashSupport.hashStep with multiplier 31.
        int result = this.services.hashCode() * 31;
        result = HashSupport.hashStep(this.homeTopBannerServices, result, 31);
        result = HashSupport.hashStep(this.selectorServices, result, 31);
        result = HashSupport.hashStep(this.savedSuccessPopupServices, result, 31);
        result = HashSupport.hashStep(this.homeTier1Services, result, 31);
        return this.homeTier2Services.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces AvailableServices(services=..., ..., homeTier2Services=...), with each list
        // rendered by its own toString.
        sb.append("AvailableServices(services=").append(this.services).append(", homeTopBannerServices=").append(this.homeTopBannerServices).append(", selectorServices=").append(this.selectorServices).append(", savedSuccessPopupServices=").append(this.savedSuccessPopupServices).append(", homeTier1Services=").append(this.homeTier1Services).append(", homeTier2Services=").append(this.homeTier2Services).append(')');
        return sb.toString();
    }
}
