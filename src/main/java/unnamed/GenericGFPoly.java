/*
 * Polynomial over a Galois field, with coefficients stored highest degree first in b. The
 * constructor drops leading zeros, so b[0] is nonzero unless the polynomial is zero, which is
 * stored as {0}. The degree and zero test rely on that. Addition XORs coefficients aligned at the
 * low-degree end. toString prints each term, using the field's log table to show coefficients as
 * powers of a.
 */
package unnamed;

public final class GenericGFPoly {
   public final int[] b;
   public final GaloisField a;

   /**
    * Empty input throws. For example, {0,0,5,3} becomes {5,3} with degree 1, and {0,0} becomes
    * {0}. When there is no leading zero, the caller's array is kept as is, so later writes to it
    * change this polynomial.
    */
   public GenericGFPoly(GaloisField galoisField, int[] coefficients) {
      if (coefficients.length == 0) {
         throw new IllegalArgumentException();
      } else {
         this.a = galoisField;
         int coefficientsLength = coefficients.length;
         // strip leading zero coefficients
         if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0; firstNonZero++) {
            }

            if (firstNonZero == coefficientsLength) {
               this.b = new int[]{0};
               return;
            }

            this.b = new int[coefficientsLength - firstNonZero];
            System.arraycopy(coefficients, firstNonZero, this.b, 0, this.b.length);
         } else {
            this.b = coefficients;
         }
      }
   }

   /**
    * Both operands must share a field. A zero operand returns the other one unchanged, with no new
    * object built.
    */
   public final GenericGFPoly a(GenericGFPoly other) {
      if (!this.a.equals(other.a)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if (this.c()) {
         return other;
      } else if (other.c()) {
         return this;
      }

      int[] larger = other.b;
      int[] smaller = this.b;
      if (smaller.length > larger.length) {
         int[] swap = smaller;
         smaller = larger;
         larger = swap;
      }

      // addition in GF(2^n) is XOR of aligned coefficients
      int[] sum = new int[larger.length];
      // For example, {1,2,3} plus {4,5} gives a diff of 1, copies the 1 as is, then XORs 2^4 and
      // 3^5, giving {1,6,6}.
      int lengthDiff = larger.length - smaller.length;
      System.arraycopy(larger, 0, sum, 0, lengthDiff);
      for (int i = lengthDiff; i < larger.length; i++) {
         sum[i] = smaller[i - lengthDiff] ^ larger[i];
      }

      return new GenericGFPoly(this.a, sum);
   }

   /**
    * Correct only because the constructor stripped leading zeros; the zero polynomial reports
    * degree 0.
    */
   public final int b() {
      return this.b.length - 1;
   }

   public final boolean c() {
      return this.b[0] == 0;
   }

   @Override
   public final String toString() {
      if (this.c()) {
         return "0";
      } else {
         StringBuilder result = new StringBuilder(this.b() * 8);

         for (int degree = this.b(); degree >= 0; --degree) {
            // Degree d sits at index length-1-d, because index 0 holds the highest term.
            int coefficient = this.b[this.b.length - 1 - degree];
            if (coefficient != 0) {
               // A negative coefficient prints a minus sign and then its magnitude. The leading
               // term gets the bare sign, and later terms get it spaced.
               if (coefficient < 0) {
                  if (degree == this.b()) {
                     result.append("-");
                  } else {
                     result.append(" - ");
                  }

                  coefficient = -coefficient;
               } else if (result.length() > 0) {
                  result.append(" + ");
               }

               // A coefficient of 1 is left implicit except on the constant term, which must print
               // something.
               if (degree == 0 || coefficient != 1) {
                  GaloisField field = this.a;
                  if (coefficient == 0) {
                     throw new IllegalArgumentException();
                  }

                  // Shows the coefficient as a power of a through logTable: log 0 prints 1, log 1
                  // prints a, and larger logs print a^n.
                  int alphaPower = field.logTable[coefficient];
                  if (alphaPower == 0) {
                     result.append('1');
                  } else if (alphaPower == 1) {
                     result.append('a');
                  } else {
                     result.append("a^");
                     result.append(alphaPower);
                  }
               }

               if (degree != 0) {
                  if (degree == 1) {
                     result.append('x');
                  } else {
                     result.append("x^");
                     result.append(degree);
                  }
               }
            }
         }

         return result.toString();
      }
   }
}
