package unnamed;

/**
 * Immutable value holding a texture's id, display name and resource id, with equality, hashing and
 * text form built from all three fields.
 */
public final class CardTexture {
    public final String id;
    public final String displayName;
    public final int resId;

    public CardTexture(String str, String str2, int i) {
        this.id = str;
        this.displayName = str2;
        this.resId = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CardTexture) && this.id.equals(((CardTexture) other).id) && this.displayName.equals(((CardTexture) other).displayName) && this.resId == ((CardTexture) other).resId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined as (id*31 + displayName)*31 + resId, so two equal textures hash
        // alike.
        return Integer.hashCode(this.resId) + (this.displayName.hashCode() + (this.id.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sbConcatFields = new StringBuilder().append("CardTexture(id=").append(this.id).append(", displayName=").append(this.displayName).append(", resId=");
        // resId and the closing parenthesis are added by VectorPathHelpers2.appendIntAndString.
        return VectorPathHelpers2.appendIntAndString(this.resId, sbConcatFields, ")");
    }
}
