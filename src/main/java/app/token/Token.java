/*
 * Holds one public, mutable token string; equals, hashCode and toString each look only at that
 * field.
 */
package app.token;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import r3.q_2;

public class Token {
    public String token;

    public Token(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Token)) {
            return false;
        }
        Token other = (Token) obj;
        // The instanceof check lets subclass instances compare equal too. A null obj fails
        // instanceof, so equals returns false.
        return q_2.a(this.token, other.token);
    }

    /**
     * 散列值
     * 注意：重写 equals 方法时务必重写 hashCode 方法。
     */
    @Override
    public int hashCode() {
        // For a one-element array this is 31 + token.hashCode(), or 31 when token is null.
        return Arrays.hashCode(new Object[]{this.token});
    }

    // Formats as SimpleClassName{token=...}
    @Override
    public String toString() {
        List<String> fields = new ArrayList<>();
        String value = String.valueOf(this.token);
        // The capacity 5 + 1 + length covers "token", "=" and the value; a null token prints as
        // "null".
        fields.add(new StringBuilder(5 + 1 + value.length()).append("token").append("=").append(value).toString());
        StringBuilder builder = new StringBuilder(100);
        // getSimpleName makes a subclass print its own name instead of Token.
        builder.append(getClass().getSimpleName());
        builder.append('{');
        int size = fields.size();
        for (int i = 0; i < size; i++) {
            builder.append(fields.get(i));
            if (i < size - 1) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}
