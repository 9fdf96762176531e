/*
 * Base for validators that compare values with each other instead of checking each one alone:
 * validate passes only when every value equals the first, using the subclass's equals.
 */
package ru.veltania.mytech.ui.validator;

/**
 * Валидатор проверки переданных значений на соответствие.
 * Требует как минимум два значения, каждое сравнивается с первым.
 */
public abstract class EqualsValidator<T> extends Validator<T> {
    public EqualsValidator() {
        super();
    }

    public EqualsValidator(int messageId) {
        super(messageId);
    }

    @Override
    protected final boolean internalEachValidate(T value) {
        // Never reached, because validate is overridden and does not use the per-value hook; final
        // stops subclasses from supplying one.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean validate(T... values) {
        if (values == null)
            return false;

        // Fewer than two values throws rather than returning false. For ("a", "a", "b"), index 2
        // fails the comparison.
        if (values.length < 2) {
            throw new UnsupportedOperationException();
        }

        T first = values[0];
        for (int i = 1; i < values.length; i++) {
            if (!equals(first, values[i])) {
                return false;
            }
        }
        return true;
    }

    protected abstract boolean equals(T value1, T value2);
}
