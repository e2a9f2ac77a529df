/*
 * Immutable value holding an invitee's nickname, ad days, coins and creation time, with equality,
 * hashing and a readable string form all built from those four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Invitee
{
    public final String nickname;
    public final int adDays;
    public final int coins;
    public final long createdAt;

    /**
     * Constructor order is adDays, coins, nickname, createdAt, which differs from the field order;
     * swapping the two ints still compiles.
     */
    public Invitee(int adDays, int coins, String nickname, long createdAt)
    {
        this.nickname = nickname;
        this.adDays = adDays;
        this.coins = coins;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof Invitee))
        {
            return false;
        }
        Invitee invitee = (Invitee)object;
        // equals compares nickname with the null-aware areEqual, but hashCode calls
        // nickname.hashCode() directly, so hashing needs a non-null nickname.
        if (!Intrinsics.areEqual(this.nickname, invitee.nickname))
        {
            return false;
        }
        if (this.adDays != invitee.adDays)
        {
            return false;
        }
        if (this.coins != invitee.coins)
        {
            return false;
        }
        return this.createdAt == invitee.createdAt;
    }

    @Override
    public final int hashCode()
    {
        // A 31-multiplier fold over nickname, adDays, coins and createdAt; it agrees with equals
        // because both use the same four fields.
        int n = this.nickname.hashCode() * 31;
        int n2 = ((java.util.Objects.hashCode(this.adDays) + n) * 31);
        int n3 = ((java.util.Objects.hashCode(this.coins) + n2) * 31);
        return Long.hashCode(this.createdAt) + n3;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder("Invitee(nickname=");
        stringBuilder.append(this.nickname);
        stringBuilder.append(", adDays=");
        stringBuilder.append(this.adDays);
        stringBuilder.append(", coins=");
        stringBuilder.append(this.coins);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
