/*
 * Value holder for a paper: its id, expiry time, pass percentage, reward coins and question list.
 * equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Paper {
    public final ArrayList questions;
    public final long expireAt;
    public final String paperId;
    public final int passPercent;
    public final int rewardCoins;

    public Paper(String paperId, long expireAt, int passPercent, int rewardCoins, ArrayList questions) {
        this.paperId = paperId;
        this.expireAt = expireAt;
        this.passPercent = passPercent;
        this.rewardCoins = rewardCoins;
        this.questions = questions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paper)) {
            return false;
        }
        Paper paper = (Paper) obj;
        // paperId and questions are dereferenced directly, so equality and hashing assume neither
        // is null.
        return this.paperId.equals(paper.paperId) && this.expireAt == paper.expireAt && this.passPercent == paper.passPercent && this.rewardCoins == paper.rewardCoins && this.questions.equals(paper.questions);
    }

    @Override
    public final int hashCode() {
        // Computes (((paperId*31 + expireAt)*31 + passPercent)*31 + rewardCoins)*31 + questions.
        // The long is boxed, so its part is the long's own hash; for example, an expireAt of 1
        // contributes 1.
        return this.questions.hashCode() + ((java.util.Objects.hashCode(this.rewardCoins) + ((java.util.Objects.hashCode(this.passPercent) + ((java.util.Objects.hashCode(this.expireAt) + this.paperId.hashCode() * 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Paper(paperId=");
        sb.append(this.paperId);
        sb.append(", expireAt=");
        sb.append(this.expireAt);
        sb.append(", passPercent=").append(this.passPercent).append(", rewardCoins=").append(this.rewardCoins);
        // Printing the list uses each question's own toString.
        return sb.append(", questions=").append(this.questions).append(")").toString();
    }
}
