package ui.list;

/** The group a ListItem belongs to (ListItem.parent). */
public class ListGroup {
}
