// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): conditions joined by AND / OR, in parentheses.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The join word before a condition is the one it was added with; the first condition's is not
 * written. An empty group, or one holding only empty groups, writes nothing.
 */
public class OperatorGroup implements SQLOperator {
  private final List<SQLOperator> operators = new ArrayList<>();
  private final List<String> separators = new ArrayList<>();
  private final boolean parenthesis;

  OperatorGroup(boolean parenthesis) {
    this.parenthesis = parenthesis;
  }

  public static OperatorGroup clause() {
    return new OperatorGroup(true);
  }

  public OperatorGroup and(SQLOperator operator) {
    return add("AND", operator);
  }

  public OperatorGroup or(SQLOperator operator) {
    return add("OR", operator);
  }

  public OperatorGroup orAll(Collection<? extends SQLOperator> operators) {
    for (SQLOperator operator : operators) {
      or(operator);
    }
    return this;
  }

  /** The number of conditions added, empty groups included. */
  public int size() {
    return operators.size();
  }

  private OperatorGroup add(String separator, SQLOperator operator) {
    if (operator != null) {
      operators.add(operator);
      separators.add(separator);
    }
    return this;
  }

  @Override
  public void appendTo(StringBuilder sql, List<Object> args) {
    StringBuilder inner = new StringBuilder();
    int written = 0;
    for (int i = 0; i < operators.size(); i++) {
      int mark = inner.length();
      if (written > 0) {
        inner.append(' ').append(separators.get(i)).append(' ');
      }
      int start = inner.length();
      operators.get(i).appendTo(inner, args);
      if (inner.length() == start) {
        inner.setLength(mark);
      } else {
        written++;
      }
    }
    if (written > 0) {
      if (parenthesis) {
        sql.append('(').append(inner).append(')');
      } else {
        sql.append(inner);
      }
    }
  }
}
